@file:JvmName("Unsigned")
@file:OptIn(ExperimentalUnsignedTypes::class)

package app.view

// Java cannot name the JVM methods of Kotlin's unsigned types (UInt.box-impl,
// UIntArray.get-pVg5ArA, ULong.box-impl, ULongArray.get-s-VKNKU, and the UShort and UByte ones):
// these give LayoutHelper, LogHelper, DeviceInfoProvider and UiHelper an array element as the boxed
// unsigned value that those calls make.

fun uIntAt(ints: IntArray, index: Int): Any = ints.asUIntArray()[index]

/**
 * An out-of-range index throws just as it would on the plain array.
 */
fun uLongAt(longs: LongArray, index: Int): Any = longs.asULongArray()[index]

fun uShortAt(shorts: ShortArray, index: Int): Any = shorts.asUShortArray()[index]

/**
 * The Any return type forces boxing; a byte of -1 comes back as the UByte 255.
 */
fun uByteAt(bytes: ByteArray, index: Int): Any = bytes.asUByteArray()[index]
