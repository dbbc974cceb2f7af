/*
 * A config action that leaves every default of ImageConfig unchanged.
 */
package app.imageloader

object EmptyConfigAction : (ImageConfig) -> Unit {
  override fun invoke(config: ImageConfig) {}
}
