// Stand-in for the game's EntityType (intermediary class_1299); not the game's code.
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_5321<class_1299<?>> key;

    public class_1299(class_5321<class_1299<?>> key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return String.valueOf(key == null ? null : key.value());
    }

    public static class class_1300<T extends class_1297> {
        /**
         * The factory, group and sizes are dropped, so a built type cannot create entities as the
         * game's can.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            return new class_1300<>();
        }

        public class_1300<T> method_17687(float width, float height) {
            return this;
        }

        public class_1300<T> method_27299(int range) {
            return this;
        }

        public class_1300<T> method_27300(int interval) {
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(key);
        }
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
