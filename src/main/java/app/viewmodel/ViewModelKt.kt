/*
 * Flags a bean definition as a view model through its attributes map.
 */
package app.viewmodel

import definition.BeanDefinition

fun BeanDefinition<*>.setIsViewModel() {
  this.attributes.values["isViewModel"] = true
}
