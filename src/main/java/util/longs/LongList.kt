/*
 * A growable list of primitive longs, kept in an array that is copied into a larger one when full.
 * Only indexes below size hold elements, and the rest of the array is spare capacity.
 */
package util.longs

import java.util.Arrays

class LongList {

    var size = 0

    var mode: Int

    // Left unset for modes other than 1 and 2
    lateinit var data: LongArray

    constructor(mode: Int, flag: Byte)
    {
        this.mode = mode
        when (mode)
        {
            1, 2 -> data = LongArray(32)
        }
    }

    /**
     * Always sets mode 1; a capacity of 0 works because add grows the array to 1.
     */
    constructor(capacity: Int)
    {
        mode = 1
        data = LongArray(capacity)
    }

    fun add(value: Long)
    {
        if (size == data.size)
        {
            // Growth at least doubles the array: a full array of 32 becomes 64, and one of length
            // 0 becomes 1 through size+1.
            data = Arrays.copyOf(data, Math.max(size+1, size*2))
        }
        data[size++] = value
    }

    fun addIfAbsent(value: Long)
    {
        if (!contains(value))
        {
            if (size >= data.size)
            {
                data = Arrays.copyOf(data, Math.max(size+1, data.size*2))
            }
            data[size] = value
            if (size >= size)
            {
                size++
            }
        }
    }

    fun addAll(values: LongArray)
    {
        val newSize = size+values.size
        // Grows once for the whole batch, so size 30 in 32 slots plus 5 values gives max(64, 35) =
        // 64.
        if (newSize > data.size)
        {
            data = Arrays.copyOf(data, Math.max(data.size*2, newSize))
        }
        System.arraycopy(values, 0, data, size, values.size)
        size = newSize
    }

    fun contains(value: Long): Boolean
    {
        var i = 0
        while (i < size)
        {
            if (data[i] == value)
            {
                return true
            }
            ++i
        }
        return false
    }

    operator fun get(index: Int): Long
    {
        if (index >= 0 && index < size)
        {
            return data[index]
        }
        throw IndexOutOfBoundsException("Invalid index "+index+", size is "+size)
    }

    fun removeAt(index: Int)
    {
        // Shifts later elements one slot left over index; an index at or past size leaves the list
        // unchanged, whereas get throws in that case.
        if (index < size)
        {
            for (i in index until size - 1)
            {
                data[i] = data[i + 1]
            }
            --size
        }
    }
}
