// Stand-in for DataFixerUpper's MapCodec; a record is decoded from its JSON fields; not its code.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Supplier;

public interface MapCodec<A> {
    /**
     * DataFixerUpper's decode takes DynamicOps input and returns a DataResult.
     */
    A decode(Map<String, String> fields);

    static <A> MapCodec<A> unit(Supplier<A> value) {
        return fields -> value.get();
    }
}
