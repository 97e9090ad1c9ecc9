// Stand-in for the game's RegistryByteBuf (intermediary class_9129): a byte buffer; not the game's code.
package net.minecraft;

public class class_9129 extends java.io.ByteArrayOutputStream {
}
