/*
 * Base for controllers that turns an incoming request into the values a platform call needs.
 * Tenant, channel and user come from headers, and assemMapParam merges the query or form
 * parameters and the tenant into one flat map.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.core.auth.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The sign-in gateway hands tenant, channel and user on as request headers. */
public abstract class SpringmvcController {
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    protected abstract String getContext();

    protected String getTenantCode(HttpServletRequest request) {
        return request.getHeader("tenantCode");
    }

    protected String getNowChannel(HttpServletRequest request) {
        return request.getHeader("channelCode");
    }

    protected UserSession getUserSession(HttpServletRequest request) {
        return new UserSession(request.getHeader("userCode"), request.getHeader("userName"));
    }

    protected Map<String, Object> assemMapParam(HttpServletRequest request) {
        Map<String, Object> param = new HashMap<>();
        // Only the first value of a repeated parameter is kept: ?code=a&code=b puts code=a.
        request.getParameterMap().forEach((key, values) -> param.put(key, values[0]));
        // Written last, so a tenantCode sent as a parameter is replaced by the header value, which
        // is null when the header is missing.
        param.put("tenantCode", getTenantCode(request));
        return param;
    }
}
