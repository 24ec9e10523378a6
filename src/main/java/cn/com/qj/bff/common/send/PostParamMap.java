/*
 * Holds both the request body and its target: the map entries are serialized as the JSON body,
 * while apiCode is not an entry and only selects the URL.
 */
package cn.com.qj.bff.common.send;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.HashMap;

import lombok.Getter;

public class PostParamMap<K, V> extends HashMap<K, V> {
    @Getter
    private final String apiCode;

    public PostParamMap(String apiCode) {
        this.apiCode = apiCode;
    }

    public void putParam(K key, V value) {
        put(key, value);
    }

    @SuppressWarnings("unchecked")
    public void putParamToJson(K key, Object value) {
        // Stores the value as JSON text, not as a nested object; the unchecked cast assumes V
        // accepts String.
        put(key, (V) JsonUtil.buildNonDefaultBinder().toJson(value));
    }
}
