/*
 * Runs the full Spring context against an in-process LaserPlatform on a free port and checks the
 * salefeecon flow two ways: HTTP calls through MockMvc and direct service calls. Every request
 * carries the tenant, channel and user headers that the controllers read. The platform starts once
 * per test context, so the tests share one record store and one id counter; each test uses its own
 * tenant codes to keep its records apart.
 */
package cn.com.qj.bff;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.is;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cn.com.qj.bff.domain.st.StSalefeeconDomain;
import cn.com.qj.bff.service.st.StSalefeeconService;

import com.jayway.jsonpath.JsonPath;

import java.util.List;

import laser.LaserPlatform;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class SalefeeconTest {
    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private StSalefeeconService stSalefeeconService;

    @DynamicPropertySource
    static void laserUrl(DynamicPropertyRegistry registry) {
        // Port 0 lets the system choose a free port; the bound port is read back and put into
        // laser.url before the context starts.
        int port = LaserPlatform.start(0).getAddress().getPort();
        registry.add("laser.url", () -> "http://localhost:" + port + "/");
    }

    /**
     * uriVars fill the {p} placeholders, so MockMvc expands and URL-encodes the JSON param instead
     * of writing it raw into the query.
     */
    private ResultActions call(String tenant, String endpoint, Object... uriVars) throws Exception {
        return mockMvc.perform(post("/web/st/salefeeconCon/" + endpoint, uriVars).header("tenantCode", tenant)
                .header("channelCode", "c1").header("userCode", "u1").header("userName", "Ann"));
    }

    /**
     * Returns the new record's id, read from dataObj of the save reply.
     */
    private int save(String tenant, String code) throws Exception {
        return JsonPath.read(call(tenant, "saveSalefeecon.json?param={p}", "{\"salefeeconCode\":\"" + code + "\"}")
                .andReturn().getResponse().getContentAsString(), "$.dataObj");
    }

    @Test
    void endpoints() throws Exception {
        int id = save("t1", "A1");
        // Renames A1 to A2 by id; the get below proves the update reached the stored record.
        call("t1", "updateSalefeecon.json?param={p}", "{\"salefeeconId\":" + id + ",\"salefeeconCode\":\"A2\"}");
        // userName is sent only as a header, so this checks that the header value was stored with
        // the record.
        call("t1", "getSalefeecon.json?salefeeconId=" + id).andExpect(jsonPath("$.salefeeconCode", is("A2")))
                .andExpect(jsonPath("$.userName", is("Ann")));
        call("t1", "deleteSalefeecon.json?salefeeconId=" + id).andExpect(jsonPath("$.errorCode").doesNotExist());
        // Deleting the same id again must fail with errorCode error, because the record is gone.
        call("t1", "deleteSalefeecon.json?salefeeconId=" + id).andExpect(jsonPath("$.errorCode", is("error")));
        // With no salefeeconId, the get answers with an empty body.
        call("t1", "getSalefeecon.json").andExpect(content().string(""));
        // An empty param must come back with the error message checked here.
        call("t1", "saveSalefeecon.json?param=").andExpect(jsonPath("$.msg", is("参数不能为空")));
    }

    @Test
    void pageOfTheTenantFuzzyNewestFirst() throws Exception {
        save("pageTenant", "X1");
        int newest = save("pageTenant", "X2");
        save("pageTenant", "Y1");
        save("otherTenant", "X3");
        // The fuzzy code X keeps X1 and X2 of pageTenant, since Y1 does not match and X3 belongs
        // to otherTenant, so total is 2. Page 1 with one row must hold X2, the later save, which
        // checks newest-first order.
        call("pageTenant", "querySalefeeconPage.json?salefeeconCode=X&page=1&rows=1").andExpect(jsonPath("$.total", is(2)))
                .andExpect(jsonPath("$.list.length()", is(1))).andExpect(jsonPath("$.list[0].salefeeconId", is(newest)));
    }

    @Test
    void serviceCalls() {
        StSalefeeconDomain domain = new StSalefeeconDomain();
        domain.setTenantCode("svc");
        domain.setSalefeeconCode("S1");
        // two records of one code: deleting by code leaves the second
        assertThat(stSalefeeconService.saveSalefeeconBatch(List.of(domain, domain)).getErrorCode()).isNull();
        // Both saves share tenant svc and code S1, so the lookup by code returns one of them;
        // against this platform it is the first one, the one with the lower id.
        Integer id = JsonPath.read(stSalefeeconService.getSalefeeconByCode("svc", "S1").getDataObj(), "$.salefeeconId");

        // The old state 0 matches the stored 0, so the state becomes 1; the next call repeats old
        // state 0 and must fail, since the state is now 1.
        assertThat(stSalefeeconService.updateSalefeeconState(id, 1, 0, null).getErrorCode()).isNull();
        assertThat(stSalefeeconService.updateSalefeeconState(id, 2, 0, null).getErrorCode()).isEqualTo("error");
        // The lookup by code reaches the same first record, now at state 1, so old state 1
        // succeeds and sets 2, which the next line reads back.
        assertThat(stSalefeeconService.updateSalefeeconStateByCode("svc", "S1", 2, 1, null).getErrorCode()).isNull();
        assertThat(stSalefeeconService.getSalefeecon(id).getDataState()).isEqualTo(2);

        assertThat(stSalefeeconService.deleteSalefeeconByCode("svc", "S1").getErrorCode()).isNull();
        assertThat(stSalefeeconService.getSalefeecon(id)).isNull();
        assertThat(stSalefeeconService.getSalefeeconByCode("svc", "S1").getDataObj()).isNotNull();
    }
}
