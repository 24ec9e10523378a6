/*
 * Client-side facade for the remote "st.salefeecon" API. Every method builds a PostParamMap named
 * after one remote API code, puts its arguments into it, and hands it to the htmlIBaseService
 * inherited from SupperFacade. The send call picks the return shape: sendMesReBean gives an
 * HtmlJsonReBean, senReObject maps into a single StSalefeeconReDomain, and sendReSupObject gives a
 * typed page result. Records are addressed either by numeric id or by tenant code plus salefeecon
 * code.
 */
package cn.com.qj.bff.service.st;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.st.StSalefeeconDomain;
import cn.com.qj.bff.domain.st.StSalefeeconReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class StSalefeeconService extends SupperFacade {
    /**
     * 增加销售费用
     */
    public HtmlJsonReBean saveSalefeecon(StSalefeeconDomain stSalefeeconDomain) {
        // The constructor argument is the remote API code that selects which operation runs.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("st.salefeecon.saveSalefeecon");
        // Save adds the domain with putParam, whereas update adds it with putParamToJson.
        pmap.putParam("stSalefeeconDomain", stSalefeeconDomain);
        return this.htmlIBaseService.sendMesReBean(pmap);
    }

    public HtmlJsonReBean saveSalefeeconBatch(List<StSalefeeconDomain> stSalefeeconDomainList) {
        // The whole list goes into one JSON-encoded parameter, so a batch is sent as a single
        // call.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("st.salefeecon.saveSalefeeconBatch");
        pmap.putParamToJson("stSalefeeconDomainList", stSalefeeconDomainList);
        return this.htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新销售费用状态
     */
    public HtmlJsonReBean updateSalefeeconState(Integer salefeeconId, Integer dataState, Integer oldDataState,
            Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("st.salefeecon.updateSalefeeconState");
        // The state change carries both the new and the previous dataState, plus an extra map sent
        // as JSON.
        pmap.putParam("salefeeconId", salefeeconId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        pmap.putParamToJson("map", map);
        return this.htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新销售费用状态
     */
    public HtmlJsonReBean updateSalefeeconStateByCode(String tenantCode, String salefeeconCode, Integer dataState,
            Integer oldDataState, Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("st.salefeecon.updateSalefeeconStateByCode");
        // This by-code variant identifies the record by tenant and code instead of by id.
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("salefeeconCode", salefeeconCode);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        pmap.putParamToJson("map", map);
        return this.htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新销售费用
     */
    public HtmlJsonReBean updateSalefeecon(StSalefeeconDomain stSalefeeconDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("st.salefeecon.updateSalefeecon");
        pmap.putParamToJson("stSalefeeconDomain", stSalefeeconDomain);
        return this.htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询销售费用信息
     */
    public StSalefeeconReDomain getSalefeecon(Integer salefeeconId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("st.salefeecon.getSalefeecon");
        // The id is added with putParamToJson, and senReObject maps the reply into
        // StSalefeeconReDomain.
        pmap.putParamToJson("salefeeconId", salefeeconId);

        return this.htmlIBaseService.senReObject(pmap, StSalefeeconReDomain.class);
    }

    /**
     * 删除销售费用
     */
    public HtmlJsonReBean deleteSalefeecon(Integer salefeeconId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("st.salefeecon.deleteSalefeecon");
        pmap.putParam("salefeeconId", salefeeconId);
        return this.htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询销售费用分页
     */
    public SupQueryResult<StSalefeeconReDomain> querySalefeeconPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("st.salefeecon.querySalefeeconPage");
        // The map, including any order and fuzzy flags set by the caller, is sent as one JSON
        // parameter.
        pmap.putParamToJson("map", map);
        // The reply is typed as a SupQueryResult of StSalefeeconReDomain rows.
        return this.htmlIBaseService.sendReSupObject(pmap, StSalefeeconReDomain.class);
    }

    /**
     * 查询销售费用信息
     */
    public HtmlJsonReBean getSalefeeconByCode(String tenantCode, String salefeeconCode) {
        // Unlike getSalefeecon, this lookup returns the HtmlJsonReBean from sendMesReBean, not a
        // mapped domain object.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("st.salefeecon.getSalefeeconByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("salefeeconCode", salefeeconCode);
        return this.htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 删除销售费用
     */
    public HtmlJsonReBean deleteSalefeeconByCode(String tenantCode, String salefeeconCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("st.salefeecon.deleteSalefeeconByCode");
        // Both tenant code and salefeecon code are sent, so a code is looked up within its tenant.
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("salefeeconCode", salefeeconCode);
        return this.htmlIBaseService.sendMesReBean(pmap);
    }
}
