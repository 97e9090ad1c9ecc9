// Stand-in for Fabric Loader's ClientModInitializer; not its code.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
