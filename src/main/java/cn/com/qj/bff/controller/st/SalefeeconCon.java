/*
 * Exposes JSON endpoints under /web/st/salefeeconCon that create, read, update, delete and
 * page-query sales fee control records, each forwarding to StSalefeeconService and returning its
 * result unchanged. Save and update parse the param JSON into a StSalefeeconDomain and overwrite
 * its tenant and channel with values taken from the request; save also stamps the session user.
 * The page query builds a parameter map from the request and switches on ordering and fuzzy
 * matching before forwarding it. Empty input is logged and answered locally without calling the
 * service.
 */
package cn.com.qj.bff.controller.st;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.st.StSalefeeconDomain;
import cn.com.qj.bff.domain.st.StSalefeeconReDomain;
import cn.com.qj.bff.service.st.StSalefeeconService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 销售费用控制
 */
@Controller
@RequestMapping(value = "/web/st/salefeeconCon", name = "销售费用控制")
public class SalefeeconCon extends SpringmvcController {
    /**
     * Prefix for error log keys; each handler appends its own method name, e.g.
     * "st.salefeeconCon.con.saveSalefeecon".
     */
    private static String CODE = "st.salefeeconCon.con";

    @Autowired
    private StSalefeeconService stSalefeeconService;

    @Override
    protected String getContext() {
        return "salefeeconCon";
    }
    /**
     * 增加销售费用控制
     */
    @RequestMapping(value = "saveSalefeecon.json", name = "增加销售费用控制")
    @ResponseBody
    public HtmlJsonReBean saveSalefeecon(HttpServletRequest request, String param) {
        // An empty param stops here with an ERRORCODE bean, so JSON parsing and the remote call
        // are skipped.
        if (StringUtils.isEmpty(param)) {
            this.logger.error(CODE + ".saveSalefeecon", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数不能为空");
        }
        StSalefeeconDomain stSalefeeconDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(param, StSalefeeconDomain.class);
        // Tenant and channel come from the request, replacing any values the client put in the
        // JSON.
        stSalefeeconDomain.setTenantCode(this.getTenantCode(request));

        stSalefeeconDomain.setChannelCode(this.getNowChannel(request));
        // Creator code and name are filled from the current session user, only on save.
        UserSession userSession = this.getUserSession(request);
        stSalefeeconDomain.setUserCode(userSession.getUserCode());
        stSalefeeconDomain.setUserName(userSession.getUserName());

        return this.stSalefeeconService.saveSalefeecon(stSalefeeconDomain);
    }

    /**
     * 获取销售费用控制
     */
    @RequestMapping(value = "getSalefeecon.json", name = "获取销售费用控制")
    @ResponseBody
    public StSalefeeconReDomain getSalefeecon(Integer salefeeconId) {
        // Unlike delete, a blank id yields null rather than an error bean, so the client gets an
        // empty body.
        if (StringUtils.isBlank(salefeeconId)) {
            this.logger.error(CODE + ".getSalefeecon", "param is null");
            return null;
        }
        return this.stSalefeeconService.getSalefeecon(salefeeconId);
    }

    /**
     * 修改销售费用控制
     */
    @RequestMapping(value = "updateSalefeecon.json", name = "更新销售费用控制")
    @ResponseBody
    public HtmlJsonReBean updateSalefeecon(HttpServletRequest request, String param) {
        if (StringUtils.isEmpty(param)) {
            this.logger.error(CODE + ".updateSalefeecon", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数不能为空");
        }
        StSalefeeconDomain stSalefeeconDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(param, StSalefeeconDomain.class);
        // Update stamps tenant and channel as save does but sets no user fields.
        stSalefeeconDomain.setTenantCode(this.getTenantCode(request));
        stSalefeeconDomain.setChannelCode(this.getNowChannel(request));

        return this.stSalefeeconService.updateSalefeecon(stSalefeeconDomain);
    }

    /**
     * 删除销售费用控制
     */
    @RequestMapping(value = "deleteSalefeecon.json", name = "删除销售费用控制")
    @ResponseBody
    public HtmlJsonReBean deleteSalefeecon(Integer salefeeconId) {
        if (StringUtils.isBlank(salefeeconId)) {
            this.logger.error(CODE + ".deleteSalefeecon", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数不能为空");
        }
        return this.stSalefeeconService.deleteSalefeecon(salefeeconId);
    }

    /**
     * 查询销售费用控制分页列表
     */
    @RequestMapping(value = "querySalefeeconPage.json", name = "查询销售费用控制分页列表")
    @ResponseBody
    public SupQueryResult<StSalefeeconReDomain> querySalefeeconPage(HttpServletRequest request) {
        // The flags are added only when assemMapParam returns a map; a null map is still passed to
        // the service.
        Map<String, Object> param = assemMapParam(request);

        if(null != param){
            param.put("order", true);
            param.put("fuzzy", true);
        }

        return this.stSalefeeconService.querySalefeeconPage(param);
    }
}
