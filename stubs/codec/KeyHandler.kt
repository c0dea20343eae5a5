// Stand-in for the app's key handler, which works on values hidden in the native library
// "cppproject" that is not rebuilt here: it handles nothing.
package codec

class KeyHandler {
    fun handle(value: String, key: Int, table: Array<String>?) {
    }
}
