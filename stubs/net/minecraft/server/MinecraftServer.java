// Stand-in for the game's MinecraftServer; not the game's code.
package net.minecraft.server;

public class MinecraftServer {
    /**
     * Game queues off-thread.
     */
    public void execute(Runnable task) {
        task.run();
    }
}
