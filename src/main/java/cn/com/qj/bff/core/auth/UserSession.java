/*
 * Holds the caller's user code and name, filled from request headers by
 * SpringmvcController.getUserSession.
 */
package cn.com.qj.bff.core.auth;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UserSession {
    private String userCode;
    private String userName;
}
