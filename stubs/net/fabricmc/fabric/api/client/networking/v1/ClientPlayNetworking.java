// Stand-in for Fabric API's ClientPlayNetworking; the connection is the host's server player; not its code.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    public static class_3222 connection;
    private static final MinecraftServer SERVER = new MinecraftServer();

    /**
     * Calls the server handler directly, unlike Fabric, which sends the payload over the network.
     */
    public static void send(class_8710 payload) {
        class_9139<class_9129, class_8710> codec = PayloadTypeRegistry.playC2S().codec(payload.method_56479());
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        ServerPlayNetworking.receive(codec.decode(buf), new ServerPlayNetworking.Context(SERVER, connection));
    }
}
