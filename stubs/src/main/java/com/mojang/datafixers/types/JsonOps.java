/* Stand-in for DataFixerUpper's JsonOps: DynamicOps over Gson's JSON tree. */
package com.mojang.datafixers.types;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    @Override
    public JsonElement createString(String value) {
        return new JsonPrimitive(value);
    }

    @Override
    public JsonElement createInt(int value) {
        return new JsonPrimitive(value);
    }

    @Override
    public JsonElement createBoolean(boolean value) {
        return new JsonPrimitive(value);
    }

    @Override
    public JsonElement createMap(Map<JsonElement, JsonElement> map) {
        JsonObject object = new JsonObject();
        map.forEach((key, value) -> object.add(key.getAsString(), value));
        return object;
    }

    @Override
    public Optional<String> getStringValue(JsonElement input) {
        return input.isJsonPrimitive() && input.getAsJsonPrimitive().isString() ? Optional.of(input.getAsString()) : Optional.empty();
    }

    @Override
    public Optional<Number> getNumberValue(JsonElement input) {
        if (input.isJsonPrimitive() && input.getAsJsonPrimitive().isNumber()) {
            return Optional.of(input.getAsNumber());
        }
        if (input.isJsonPrimitive() && input.getAsJsonPrimitive().isBoolean()) {
            return Optional.of(input.getAsBoolean() ? 1 : 0);
        }
        return Optional.empty();
    }

    @Override
    public Optional<Map<JsonElement, JsonElement>> getMapValues(JsonElement input) {
        if (!input.isJsonObject()) {
            return Optional.empty();
        }
        Map<JsonElement, JsonElement> map = new LinkedHashMap<>();
        input.getAsJsonObject().entrySet().forEach(entry -> map.put(new JsonPrimitive(entry.getKey()), entry.getValue()));
        return Optional.of(map);
    }
}
