/*
 * Checks BinaryDataStream against one temporary file used for both writing and reading: values
 * round-trip, ints are stored low byte first, and a closed stream gives 0 and false on read but
 * throws on write.
 */
package com.sytevan.puppiespuzzle;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BinaryDataStreamTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Output opens first and truncates the file; FileOutputStream writes go straight to the file,
     * so the input can read each value right after it is written.
     */
    private BinaryDataStream open(File f) throws Exception {
        BinaryDataStream s = new BinaryDataStream();
        s.output = new FileOutputStream(f);
        s.input = new FileInputStream(f);
        return s;
    }

    @Test
    public void savesAndLoadsBack() throws Exception {
        BinaryDataStream s = open(tmp.newFile());
        s.writeInt(-7);
        s.writeFloat(-2.25f);
        s.writeBoolean(true);
        s.writeBoolean(false);
        assertEquals(-7, s.readInt());
        assertEquals(-2.25f, s.readFloat(), 1e-6);
        assertTrue(s.readBoolean());
        assertFalse(s.readBoolean());
    }

    @Test
    public void bytesOnDisk() throws Exception {
        BinaryDataStream s = open(tmp.newFile());
        s.writeInt(0x01020304);
        for (int b : new int[] {4, 3, 2, 1})
            assertEquals(b, s.input.read());
        // The float takes two int-sized fields, read back here as 2 and then 8388607.
        s.writeFloat(2.5f);
        assertEquals(2, s.readInt());
        assertEquals(8388607, s.readInt());
        // A raw byte of 2, not only 1, still reads as true.
        s.output.write(2);
        assertTrue(s.readBoolean());
    }

    @Test(expected = UncheckedIOException.class)
    public void closedStreamReadsZeroAndFalseButWriteThrows() throws Exception {
        BinaryDataStream s = open(tmp.newFile());
        s.input.close();
        assertEquals(0, s.readInt());
        assertFalse(s.readBoolean());
        s.output.close();
        s.writeInt(1);
    }
}
