/*
 * Record as read back, adding dataState; equals and hashCode also compare the inherited fields.
 */
package cn.com.qj.bff.domain.st;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class StSalefeeconReDomain extends StSalefeeconDomain {
    private Integer dataState;
}
