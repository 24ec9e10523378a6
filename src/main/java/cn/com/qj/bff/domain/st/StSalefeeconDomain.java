/*
 * Fields of one salefeecon record sent to the platform: its id and code plus tenant, channel and
 * user codes and the user name.
 */
package cn.com.qj.bff.domain.st;

import lombok.Data;

@Data
public class StSalefeeconDomain {
    private Integer salefeeconId;
    private String salefeeconCode;
    private String tenantCode;
    private String channelCode;
    private String userCode;
    private String userName;
}
