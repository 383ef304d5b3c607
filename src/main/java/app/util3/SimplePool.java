package app.util3;

import b8.v_2;

import h6.i_2;

import java.io.IOException;

/** A fixed-size {@link Pool}; the no-argument form holds an 8-byte buffer for reading variable-length integers instead. */
public class SimplePool implements Pool {

    public final Object items;

    public int size;

    public SimplePool() {
        super();
        this.items = new v_2(8);
    }

    @Override
    public boolean release(Object instance) {
        // Check that the instance is not already in the pool.
        boolean inPool = false;
        // The comparison is by identity, so an equal but distinct object is accepted.
        for (int i = 0; i < this.size; i++) {
            if (((Object[])this.items)[i] == instance) {
                inPool = true;
                break;
            }
        }

        if (inPool) {
            throw new IllegalStateException("Already in the pool!");
        }

        // When the array is full the instance is dropped and false returned; the pool never grows.
        if (this.size < ((Object[])this.items).length) {
            ((Object[])this.items)[this.size] = instance;
            this.size++;
            return true;
        }

        return false;
    }

    @Override
    public Object acquire() {
        if (this.size > 0) {
            // Takes the most recently released instance first, and nulls its slot so the pool no
            // longer holds it.
            final int lastPooledIndex = this.size - 1;
            Object instance = ((Object[])this.items)[lastPooledIndex];
            ((Object[])this.items)[lastPooledIndex] = null;
            this.size--;

            return instance;
        }

        return null;
    }

    public final long readVarint(i_2 input) throws IOException{
        ((h6.e_2) input).p(((v_2) this.items).a, 0, 1, false);
        int first_byte = ((v_2) this.items).a[0] & 0xFF;
        // A zero first byte has no marker bit and is reported as Long.MIN_VALUE.
        if(first_byte == 0){
            return Long.MIN_VALUE;
        }
        // Count the length of the integer by counting the number of zeroes at the start of field.
            int length = 1;
            int mask = 0x80;
            // The highest set bit gives the total length. Example: 0x41 stops at mask 0x40, so the
            // length is 2.
            while ((first_byte & mask) == 0) {
                mask >>= 1;
                length++;
            }
            // Read remaining bytes.
            first_byte &= ~mask;
            ((h6.e_2) input).p(((v_2) this.items).a, 1, length - 1, false);
            long result = first_byte;
            for (int i = 1; i < length; i++) {
                result = (result << 8) | (((v_2) this.items).a[i] & 0xFF);
            }
        this.size += length;
        return result;
    }

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
    }

}
