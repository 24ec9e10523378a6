/*
 * Reply envelope from the platform: a failure carries an errorCode, compared against ERRORCODE,
 * and a msg; dataObj carries the payload, whose type is left open.
 */
package cn.com.qj.bff.core.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class HtmlJsonReBean {
    public static final String ERRORCODE = "error";

    private String errorCode;
    private String msg;
    private Object dataObj;

    public HtmlJsonReBean(String errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
