/*
 * Provides array-conversion helpers that follow the toArray contract, a lazily created shared
 * instance, and two logging helpers. The class also implements the letter-named interfaces and
 * Glide's Lifecycle. Both array helpers size their result from collection.size but let the
 * iterator have the final say. They grow the array by about half when more elements arrive and
 * trim it when fewer do. The instance members write a ByteBuffer through x5.a_2.d, hand out new
 * TreeSets, and call the listeners they are given straight away.
 */
package app.util2

import android.util.Log
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.TreeSet

class CollectionUtils :  m9.m_2, c5.d_2, Lifecycle {
    companion object{
        /**
         * A shared zero-length result, so empty input does not allocate a new array each time.
         */
        private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val it: Iterator<*> = collection.iterator()
                if (it.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var index = 0
                    while (true) {
                        val filled = index + 1
                        result[index] = it.next()
                        if (filled >= result.size) {
                            if (!it.hasNext()) {
                                return result
                            }
                            // ran out of array even though there are elements left
                            // grow by about half, capped near Int.MAX_VALUE
                            var newSize = (filled * 3 + 1) ushr 1
                            // filled*3+1 can overflow Int for huge arrays. ushr keeps the halving
                            // unsigned, and any result not above filled falls back to the cap.
                            if (newSize <= filled) {
                                if (filled >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = result.copyOf(newSize)
                        } else if (!it.hasNext()) {
                            return result.copyOf(filled) // size was too big – trim array created above
                        }
                        index = filled
                    }
                }
            }
            // Reached when size is 0, or when the iterator yields nothing even though size is not
            // 0.
            return EMPTY_ARRAY
        }

        @JvmStatic
        fun toTypedArray(
            collection: Collection<*>,
            array: Array<Any?>
        ): Array<Any?> {
            val size = collection.size
            var index = 0
            if (size == 0){
                if (array.size > 0){
                    array[0] = null
                }
            } else {
                val it: Iterator<*> = collection.iterator()
                if (it.hasNext()) {
                    // Uses the caller's array when it is large enough. Otherwise it creates a new
                    // one by reflection with the same component type, so the returned array keeps
                    // the caller's element type.
                    var result: Array<Any?> = if (size <= array.size){
                        array
                    } else {
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val filled = index + 1
                        result[index] = it.next()
                        if (filled >= result.size) {
                            if (!it.hasNext()) {
                                return result
                            }
                            // ran out of array even though there are elements left
                            // grow by about half, capped near Int.MAX_VALUE
                            var newSize = (filled * 3 + 1) ushr 1
                            if (newSize <= filled) {
                                if (filled >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = result.copyOf(newSize)
                        } else if (!it.hasNext()) {
                            if (result === array) {
                                // Example: a 5-slot array and 3 elements leave items in slots 0 to
                                // 2 and null in slot 3, while slot 4 keeps its old content.
                                array[filled] = null // null-terminate
                                return array
                            }
                            // The result here is a grown or newly created array, so it is trimmed
                            // to the number of elements actually read.
                            return result.copyOf(filled)
                        }
                        index = filled
                    }
                }
                // size was not 0 but iteration yielded nothing, so this is treated like an empty
                // collection.
                if (array.size > 0){
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        var instance: CollectionUtils? = null
            get() {
            // The second check under the class lock stops two threads that race on the first read
            // from creating two objects. Because the setter is private, this getter is the only
            // writer.
            if (field == null) {
                synchronized(CollectionUtils::class.java) {
                    if (field == null) {
                        field = CollectionUtils()
                    }
                }
            }
            return field
        }
        private set


        @JvmStatic
        fun logStackTrace(throwable: Throwable) {
            throwable.printStackTrace()
        }

        @JvmStatic
        fun logWarning(content: String?) {
            // Writes the warning to logcat under the tag "OkGo".
            Log.w("OkGo", content)
        }
    }


    /**
     * Casts data to ByteBuffer, so any other type throws ClassCastException. It passes the buffer
     * and the file to x5.a_2.d and returns true if that call completes, or false on IOException.
     * The failure is logged only when debug logging is enabled for "ByteBufferEncoder", and
     * options is never read.
     */
    override fun b(data: Any, file: File, options: c5.i_2): Boolean {
        val byteBuffer = data as ByteBuffer
        var success: Boolean
        try {
            x5.a_2.d(byteBuffer, file)
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", android.util.Log.DEBUG)) {
                android.util.Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            success = false
        }
        return success
    }


    override fun f(): MutableSet<Any> {
        // Each call returns a new empty TreeSet. It keeps elements in natural order, drops
        // duplicates by compareTo, and throws on insertion of elements that are not Comparable.
        return TreeSet()
    }

    override fun d(listener: LifecycleListener) {
        // Calls the listener's j at once and keeps no reference to the listener.
        listener.j()
    }

    /**
     * Does nothing with the listener, since d keeps no reference to it.
     */
    override fun e(listener: LifecycleListener) {

    }


}
