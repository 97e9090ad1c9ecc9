// Stand-in for Fabric API's ServerPlayNetworking; not its code.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type,
                                                                      PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload, Context context) {
        ((PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().id())).receive(payload, context);
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Carries only the server and the player; Fabric's Context also offers a response sender.
     */
    public record Context(MinecraftServer server, class_3222 player) {
    }
}
