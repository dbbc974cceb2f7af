@file:JvmName("Unsigned")
@file:OptIn(ExperimentalUnsignedTypes::class)

package app.view

// Java cannot name the JVM methods of Kotlin's unsigned types (UInt.box-impl,
// UIntArray.get-pVg5ArA, ULong.box-impl, ULongArray.get-s-VKNKU): these give LayoutHelper and
// LogHelper an array element as the boxed UInt or ULong that those calls make.

fun uIntAt(ints: IntArray, index: Int): Any = ints.asUIntArray()[index]

fun uLongAt(longs: LongArray, index: Int): Any = longs.asULongArray()[index]
