// Stand-in for the app's key decoder, whose layout lives in the native library "cppproject" that
// is not rebuilt here: it decodes nothing (no indices, no key), so no hidden value is rebuilt.
package codec

class KeyDecoder {
    fun split(key: String): Triple<IntArray, IntArray, IntArray> =
        Triple(IntArray(0), IntArray(0), IntArray(0))

    fun targetIndex(): Int = 0

    fun tableIndex(): Int = 0

    fun authIndex(): Int = 0

    fun channelIndex(): Int = 0

    fun emptyCheckIndex(): Int = 0
}
