// Stand-in for the game's Item (intermediary class_1792); not the game's code.
package net.minecraft;

public class class_1792 {
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxDamage = settings.maxDamage;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        return false;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    public int method_7841() {
        return maxDamage;
    }

    public static class class_1793 {
        private int maxDamage;

        /**
         * Ignores the key, which the game's settings keep for the item's id and translation.
         */
        public class_1793 method_63686(class_5321<class_1792> key) {
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
