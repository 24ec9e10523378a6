/*
 * Base for facades, which get the shared HtmlIBaseService injected into this field when they are
 * created as Spring beans.
 */
package cn.com.qj.bff.common.send;

import org.springframework.beans.factory.annotation.Autowired;

public class SupperFacade {
    @Autowired
    protected HtmlIBaseService htmlIBaseService;
}
