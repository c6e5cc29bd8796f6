/*
 * Round-trips an int, a float and a boolean parsed from the arguments through the file named by
 * the first argument, then prints what is read back.
 */
package com.sytevan.puppiespuzzle;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Example extends BinaryDataStream {
    public static void main(String[] args) throws Exception {
        Example save = new Example();
        save.output = new FileOutputStream(args[0]);
        save.writeInt(Integer.parseInt(args[1]));
        save.writeFloat(Float.parseFloat(args[2]));
        save.writeBoolean(Boolean.parseBoolean(args[3]));
        save.output.close();

        save.input = new FileInputStream(args[0]);
        // Reads follow the write order, because each read takes the next bytes by position.
        System.out.println(save.readInt() + " " + save.readFloat() + " " + save.readBoolean());
        save.input.close();
    }
}
