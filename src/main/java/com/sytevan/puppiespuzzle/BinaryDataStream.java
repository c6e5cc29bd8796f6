/*
 * Stores ints, booleans and floats as bytes and reads them back in the same layout: ints as four
 * bytes with the lowest first, booleans as one byte, floats as two ints. The output or input
 * stream must be set before the matching calls, and values must be read in the order they were
 * written. Write errors are rethrown unchecked, while read errors are printed and a default is
 * returned.
 */
package com.sytevan.puppiespuzzle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class BinaryDataStream {
    protected FileOutputStream output;
    protected FileInputStream input;

    int readInt() {
        int value = 0;
        try {
            // The lowest byte comes first, so bytes 0x01, 0x02, 0, 0 give 513.
            value = input.read() + (input.read() << 8) + (input.read() << 16) + (input.read() << 24);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return value;
    }

    void writeFloat(float f) {
        int i = (int) f; // integer part
        writeInt(i);

        // The fraction is scaled by 0x00FFFFFF and truncated, so 2.5f is written as 2 and 8388607.
        i = (int) ((f - i) * 0x00FFFFFF); // decimal part
        writeInt(i);
    }

    void writeInt(int i) {
        try {
            output.write(i & 0xff);
            output.write((i >> 8) & 0xff);
            output.write((i >> 16) & 0xff);
            output.write((i >> 24) & 0xff);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void writeBoolean(boolean bool) {
        try {
            if (bool)
                output.write(1);
            else
                output.write(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    boolean readBoolean() {
        boolean bool = false;
        int val = 0;
        try {
            val = input.read();
            // Any nonzero byte counts as true, including the -1 that read() returns at end of
            // stream.
            if (val != 0)
                bool = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bool;
    }

    float readFloat() {
        // Java evaluates operands left to right, so the whole part is read before the fraction,
        // matching writeFloat.
        return readInt() + readInt() / (float) 0x00FFFFFF;
    }
}
