/*
 * Runs the mod with no game present and prints what each feature does. load() reads
 * fabric.mod.json from the classpath, builds and runs its main and then its client entrypoints by
 * reflection, and hands TOOLS_TAB to the tab listeners they register. Every later scenario looks
 * up registries, listeners or factories that those entrypoints filled. main then runs the ride,
 * boost, recharge, craft and render scenarios in turn, each on a new world and player built by the
 * shared public helpers, which the test classes call as well.
 */
package com.example.smartbroom.example;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.example.smartbroom.SmartBroomEntity;
import com.example.smartbroom.SmartBroomMod;
import com.example.smartbroom.network.BoostPacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_10042;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_746;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_927;
import net.minecraft.class_9694;

/**
 * The start: does the host's part as Fabric's loader and the game would (loads the mod from
 * fabric.mod.json, then plays each job as a player would) and prints what came back.
 */
public final class Example {
    /**
     * Collects what the tools-tab listeners add during load(); registrations() and ModInitTest
     * look for the broom item here.
     */
    public static final FabricItemGroupEntries TOOLS_TAB = new FabricItemGroupEntries();
    private static boolean loaded;

    /**
     * load() has to come first, since every later step reads registries, tick listeners or
     * renderer factories that only the entrypoints fill.
     */
    public static void main(String[] args) throws Exception {
        load();
        registrations();
        ride();
        boost();
        recharge();
        craft();
        render();
    }

    /** Creates and runs the main, then the client entrypoints of fabric.mod.json, once; then fills the tools tab. */
    public static synchronized void load() throws Exception {
        // Each test class calls load(), but only the first call gets past here; synchronized keeps
        // two concurrent first calls from both running the entrypoints.
        if (loaded) {
            return;
        }
        // Set before any entrypoint runs, so if one throws, later calls still return at once and
        // nothing is retried.
        loaded = true;
        String modJson = resource("fabric.mod.json");
        // All main entrypoints run before any client one, each list in its order; a class without
        // a public no-argument constructor, or of the wrong interface, makes load() throw.
        for (String name : entrypoints(modJson, "main")) {
            ((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
        }
        for (String name : entrypoints(modJson, "client")) {
            ((ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
        }
        // Must follow the entrypoints, which register these listeners; each one gets TOOLS_TAB for
        // the class_7706.field_41060 key and adds its items to it.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners().forEach(l -> l.modifyEntries(TOOLS_TAB));
    }

    /**
     * Takes the first "side": [ ... ] array, up to its first closing bracket, and returns each
     * quoted string inside in order: "main": ["a.Main", "b.Other"] gives [a.Main, b.Other], and a
     * missing key gives an empty list.
     */
    private static List<String> entrypoints(String modJson, String side) {
        List<String> names = new ArrayList<>();
        Matcher list = Pattern.compile("\"" + side + "\"\\s*:\\s*\\[([^\\]]*)]").matcher(modJson);
        if (list.find()) {
            Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1));
            while (name.find()) {
                names.add(name.group(1));
            }
        }
        return names;
    }

    /**
     * A missing resource throws FileNotFoundException naming the path; the stream is closed either
     * way.
     */
    public static String resource(String path) throws IOException {
        try (InputStream in = Example.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new FileNotFoundException(path);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The string fields of a flat JSON object. */
    public static Map<String, String> fields(String json) {
        Map<String, String> fields = new HashMap<>();
        // Matches every "key": "value" pair anywhere in the text, so non-string values are
        // skipped, nested pairs count as top-level and a repeated key keeps its last value:
        // {"type": "a:b", "n": 3} gives {type=a:b}.
        Matcher field = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        while (field.find()) {
            fields.put(field.group(1), field.group(2));
        }
        return fields;
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(SmartBroomMod.MOD_ID, path);
    }

    static void registrations() {
        class_1792 item = class_7923.field_41178.method_63535(id("smart_broom"));
        System.out.println("item smartbroom:smart_broom, max damage " + item.method_7841());
        class_1299<?> type = class_7923.field_41177.method_63535(id("smart_broom_entity"));
        System.out.println("entity type " + type + ", default attributes " + FabricDefaultAttributeRegistry.ATTRIBUTES.get(type).values);
        System.out.println("recipe serializer smartbroom:smart_broom_charge: "
            + class_7923.field_41189.method_63535(id("smart_broom_charge")).getClass().getSimpleName());
        // Compared with ==, so this is true only when the registry holds BoostPacket.CODEC itself.
        System.out.println("payload " + BoostPacket.TYPE.id() + ": codec registered "
            + (PayloadTypeRegistry.playC2S().codec(BoostPacket.TYPE) == BoostPacket.CODEC));
        System.out.println("tools tab receives smartbroom:smart_broom: " + TOOLS_TAB.items.contains(item));
    }

    public static class_3222 player(class_3218 world, double y) {
        class_3222 player = new class_3222(world);
        player.method_5814(0, y, 0);
        return player;
    }

    /**
     * Damage 576, one below the max damage of 577 that ModInitTest checks, is the case the boost
     * scenarios treat as out of charge.
     */
    public static class_1799 broom(int damage) {
        class_1799 stack = new class_1799(SmartBroomMod.SMART_BROOM);
        stack.method_7974(damage);
        return stack;
    }

    /** The player uses a broom at that damage from the main hand and rides the broom it spawns. */
    public static SmartBroomEntity mount(class_3222 player, int damage) {
        player.method_6122(class_1268.field_5808, broom(damage));
        SmartBroomMod.SMART_BROOM.method_7836(player.method_73183(), player, class_1268.field_5808);
        // The vehicle the use seated the player on; null if no mount happened, and a
        // ClassCastException if it is not a SmartBroomEntity.
        return (SmartBroomEntity) player.method_5854();
    }

    /** Saves the broom and puts the player on a broom loaded from that data, as leaving and rejoining the world does. */
    public static SmartBroomEntity reload(SmartBroomEntity broom, class_3222 player) {
        Map<String, Integer> saved = new HashMap<>();
        // The broom writes its saved values as string-to-integer pairs; the new entity reads them
        // back through getOrDefault, so a key never written yields the default it passes.
        broom.method_5652(saved::put);
        SmartBroomEntity loaded = new SmartBroomEntity(SmartBroomMod.SMART_BROOM_ENTITY, player.method_73183());
        loaded.method_5749(saved::getOrDefault);
        player.method_5804(loaded);
        return loaded;
    }

    /** The damage a broom entity carries (the mod keeps it private). */
    public static int damageOf(SmartBroomEntity broom) throws ReflectiveOperationException {
        // Found by name, so renaming broomDurability in SmartBroomEntity throws
        // NoSuchFieldException, and getInt fails if its type becomes wider than int.
        Field field = SmartBroomEntity.class.getDeclaredField("broomDurability");
        field.setAccessible(true);
        return field.getInt(broom);
    }

    /**
     * Sums every slot holding class_1802.field_49098, the item used as charges, so charges split
     * over two slots, 8 + 4, count as 12.
     */
    public static int charges(class_1657 player) {
        int count = 0;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            count += stack.method_31574(class_1802.field_49098) ? stack.method_7947() : 0;
        }
        return count;
    }

    static void ride() {
        System.out.println("== ride");
        class_3218 world = new class_3218();
        class_3222 player = player(world, 20);
        SmartBroomEntity broom = mount(player, 5);
        System.out.println("used a broom at damage 5: riding " + (broom != null) + ", item left in hand "
            + player.method_5998(class_1268.field_5808).method_7947());
        // No tick limit: the loop ends only once method_24828 reports true for the broom.
        for (int tick = 1; !broom.method_24828(); tick++) {
            player.method_36457(tick <= 60 ? 0 : 30);
            broom.method_5773();
            if (tick % 10 == 0 || broom.method_24828()) {
                System.out.println("tick " + tick + (tick <= 60 ? " looking level" : " looking down") + ": position "
                    + broom.method_73189() + ", velocity " + broom.method_18798());
            }
        }
        // Reloading before the dismount means the damage the item returns with has gone through
        // the saved data; RideTest also reads it from slot 0.
        broom = reload(broom, player);
        System.out.println("saved and reloaded while riding");
        player.method_5848();
        System.out.println("dismounted: broom item back at damage " + player.method_31548().method_5438(0).method_7919()
            + ", entity gone " + broom.method_31481() + ", player has slow falling "
            + player.method_6059(class_1294.field_5906));
    }

    /** The end of one client tick: the host calls each END_CLIENT_TICK listener. */
    public static void clientTick(class_310 client) {
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(client));
    }

    /** A client whose player rides a client-side broom and is joined to that server player. */
    public static class_310 join(class_3222 serverPlayer) {
        class_1937 clientWorld = new class_1937(true);
        class_310 client = new class_310();
        client.field_1724 = new class_746(clientWorld);
        // The client player must be riding: BoostTest shows that once it dismounts, a jump press
        // gives the server broom no velocity.
        client.field_1724.method_5804(new SmartBroomEntity(SmartBroomMod.SMART_BROOM_ENTITY, clientWorld));
        // The connection is static, so every send() goes to the server player of the latest
        // join(); boost() joins again for its second player.
        ClientPlayNetworking.connection = serverPlayer;
        return client;
    }

    public static String translate(class_2561 text) throws IOException {
        // The namespace is the text between the key's first and second dots, so
        // "item.smartbroom.no_charge" reads assets/smartbroom/lang/en_us.json; a key with no dot
        // throws, and a key missing from the file comes back unchanged.
        String namespace = text.key().split("\\.")[1];
        return fields(resource("assets/" + namespace + "/lang/en_us.json")).getOrDefault(text.key(), text.key());
    }

    static void boost() throws Exception {
        System.out.println("== boost");
        class_3222 player = player(new class_3218(), 20);
        SmartBroomEntity broom = mount(player, 0);
        class_310 client = join(player);
        // Down, held, up, down: BoostTest asserts that a held key gives no second boost and costs
        // no damage, and tick 4 is a fresh press after the release at tick 3.
        boolean[] jumpKey = {true, true, false, true};
        for (int tick = 0; tick < jumpKey.length; tick++) {
            client.field_1690.field_1903.method_23481(jumpKey[tick]);
            // The broom ticks before clientTick sends any boost, so a boost is printed before a
            // broom tick has acted on it.
            broom.method_5773();
            clientTick(client);
            System.out.println("tick " + (tick + 1) + ", jump key " + (jumpKey[tick] ? "down" : "up") + ": velocity "
                + broom.method_18798() + ", damage " + damageOf(broom));
        }
        class_3222 spent = player(new class_3218(), 20);
        mount(spent, 576);
        client = join(spent);
        // Up then down, so the second client tick sees a press rather than a held key.
        client.field_1690.field_1903.method_23481(false);
        clientTick(client);
        client.field_1690.field_1903.method_23481(true);
        clientTick(client);
        System.out.println("broom at damage 576, jump pressed: rider told \"" + translate(spent.lastMessage) + "\"");
    }

    static void recharge() {
        System.out.println("== recharge");
        class_3222 player = player(new class_3218(), 0);
        // Each use here is made with method_5660(true) set, the printed "sneak-use"; mount() makes
        // the same use call without it.
        player.method_5660(true);
        class_1799 broom = broom(30);
        player.method_6122(class_1268.field_5808, broom);
        // 8 + 4 = 12 charges: per RechargeTest the 3-tick tap repairs one (30 to 29, 11 left), and
        // the 10-tick hold spends the other 11, giving damage 18 and no charges.
        player.method_31548().method_5447(0, new class_1799(class_1802.field_49098, 8));
        player.method_31548().method_5447(1, new class_1799(class_1802.field_49098, 4));
        System.out.println("sneak-use: " + use(player));
        for (int tick = 0; tick < 3; tick++) {
            player.method_5773();
        }
        player.method_6075();
        System.out.println("let go after 3 ticks: damage " + broom.method_7919() + ", charges " + charges(player));
        System.out.println("sneak-use: " + use(player));
        for (int tick = 0; tick < 10; tick++) {
            player.method_5773();
        }
        System.out.println("held 10 ticks: damage " + broom.method_7919() + ", charges " + charges(player));
        System.out.println("sneak-use with no charges: " + use(player));
    }

    public static class_1269 use(class_3222 player) {
        return SmartBroomMod.SMART_BROOM.method_7836(player.method_73183(), player, class_1268.field_5808);
    }

    /** Loads the recipe as the game does: the data file's type names a serializer, whose codec decodes it. */
    public static class_1852 loadRecipe() throws IOException {
        Map<String, String> fields = fields(resource("data/smartbroom/recipe/smart_broom_charge.json"));
        // A type such as "smartbroom:smart_broom_charge" is split at the colon into namespace and
        // path; no type field throws NullPointerException, and no colon throws
        // ArrayIndexOutOfBoundsException.
        String[] type = fields.get("type").split(":");
        return (class_1852) class_7923.field_41189.method_63535(class_2960.method_60655(type[0], type[1]))
            .method_53736().decode(fields);
    }

    /** A 3 by 3 crafting grid holding these stacks first. */
    public static class_9694 grid(class_1799... stacks) {
        List<class_1799> slots = new ArrayList<>(Arrays.asList(stacks));
        // Pads with the empty stack to 9 slots; the given stacks keep their order in the first
        // slots.
        while (slots.size() < 9) {
            slots.add(class_1799.field_8037);
        }
        return class_9694.method_59986(3, 3, slots);
    }

    static void craft() throws IOException {
        System.out.println("== craft");
        class_1852 recipe = loadRecipe();
        class_1799 charge = new class_1799(class_1802.field_49098);
        // Each occupied slot yields one charge and damage stops at 1, so four singles take damage
        // 3 to 1, and the 2 unused come back in the broom's slot 0.
        craft(recipe, "broom at damage 3, charges 1 + 1 + 1 + 1", grid(broom(3), charge, charge, charge, charge));
        // The stack of 10 counts as one charge: damage 5 becomes 4, nothing comes back, and 9 stay
        // in the grid.
        craft(recipe, "broom at damage 5, 10 charges", grid(broom(5), new class_1799(class_1802.field_49098, 10)));
        craft(recipe, "two brooms", grid(broom(10), broom(10), charge));
        craft(recipe, "broom with another item", grid(broom(10), charge, new class_1799(new class_1792(new class_1792.class_1793()))));
        craft(recipe, "broom at damage 1", grid(broom(1), charge));
    }

    private static void craft(class_1852 recipe, String what, class_9694 grid) {
        if (!recipe.method_8115(grid, null)) {
            System.out.println(what + ": no match");
            return;
        }
        List<String> back = new ArrayList<>();
        // Slot numbers index both this list and the grid, so the two must line up one to one.
        List<class_1799> remainders = recipe.method_17704(grid);
        // For broom 5 plus a stack of 10, slot 1 keeps 9 and slot 0 keeps 0, so left is 9; for
        // broom 3 plus four singles, every slot keeps 0 and slot 0's remainder adds 2.
        int left = 0;
        for (int slot = 0; slot < remainders.size(); slot++) {
            // Taking the result takes one item from each slot, then adds the slot's remainder.
            left += grid.method_59984(slot).method_7960() ? 0 : grid.method_59984(slot).method_7947() - 1;
            if (!remainders.get(slot).method_7960()) {
                back.add(remainders.get(slot).method_7947() + " charges in slot " + slot);
                left += remainders.get(slot).method_7947();
            }
        }
        System.out.println(what + ": match, result damage " + recipe.method_8116(grid, null).method_7919()
            + ", back " + (back.isEmpty() ? "nothing" : back) + ", charges left in the grid " + left);
    }

    /** Makes the broom's renderer through the factory registered for its entity type. */
    public static class_927<?, ?, ?> renderer() {
        // A type with no registered factory makes get return null and create throw
        // NullPointerException; each call builds a new renderer.
        return EntityRendererRegistry.RENDERERS.get(SmartBroomMod.SMART_BROOM_ENTITY).create(new class_5617.class_5618());
    }

    /** Renders once, as the host does: scale, angles, texture; returns the texture. */
    public static <S extends class_10042> class_2960 render(class_927<?, S, ?> renderer, class_4587 matrices) {
        // method_55269 makes a new render state; the scale method_3936 leaves in matrices is what
        // the callers read afterwards.
        return renderer.method_3936(renderer.method_55269(), matrices);
    }

    static void render() {
        System.out.println("== render");
        class_927<?, ?, ?> renderer = renderer();
        class_4587 matrices = new class_4587();
        class_2960 texture = render(renderer, matrices);
        boolean exists = Example.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
        System.out.println("texture " + texture + ", resource exists " + exists + ", scale " + Arrays.toString(matrices.scale));
        System.out.println("model parts " + parts(renderer.model.root));
    }

    private static String parts(class_630 part) {
        List<String> names = new ArrayList<>();
        // Each name is followed by its children's list when it has any, so a root whose only child
        // is group, holding dispenser, straw and broomstick, prints [group [dispenser, straw,
        // broomstick]].
        part.children.forEach((name, child) -> names.add(name + (child.children.isEmpty() ? "" : " " + parts(child))));
        return names.toString();
    }
}
