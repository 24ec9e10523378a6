/* Stand-in for the laser framework's page result, written from its callers. */
package com.yqbsoft.laser.service.suppercore.transformer;

import java.util.List;

import lombok.Data;

@Data
public class SupQueryResult<T> {
    private List<T> list;
    private long total;
}
