// Stand-in for Minecraft's PacketByteBuf (class_2540): bytes written, then read back in order.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class class_2540 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private DataInputStream in;

    // writeString
    public class_2540 method_10814(String string) {
        try {
            // Writes modified UTF-8 with a two-byte length, not Minecraft's VarInt-prefixed UTF-8
            // with a length cap.
            new DataOutputStream(bytes).writeUTF(string);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    // readString
    public String method_19772() {
        try {
            if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return in.readUTF();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
