// Stand-in for the game's PlayerEntity (intermediary class_1657); not the game's code.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1657 extends class_1309 {
    private static final class_1299<class_1657> PLAYER = new class_1299<>(null);
    public boolean creative;
    public class_2561 lastMessage;
    private final class_1661 inventory = new class_1661();

    static {
        FabricDefaultAttributeRegistry.register(PLAYER, new class_5132.class_5133());
    }

    public class_1657(class_1937 world) {
        super(PLAYER, world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_68878() {
        return creative;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        lastMessage = message;
    }
}
