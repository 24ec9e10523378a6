/*
 * Every remote call goes through one shared RestTemplate and one base url. The three methods
 * differ only in how the reply is typed: the fixed HtmlJsonReBean envelope, any single class, or a
 * page result whose element type is chosen at run time.
 */
package cn.com.qj.bff.common.send;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.core.ResolvableType;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/** Posts the map as JSON to laser.url + apiCode and reads the JSON reply. */
@Service
public class HtmlIBaseService {
    private final RestTemplate restTemplate = new RestTemplate();

    @Value("${laser.url}")
    private String url;

    public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
        return senReObject(pmap, HtmlJsonReBean.class);
    }

    public <T> T senReObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
        return restTemplate.postForObject(url + pmap.getApiCode(), pmap, clazz);
    }

    /**
     * A Class alone loses the generic argument, so SupQueryResult<clazz> is built with
     * ResolvableType; without it the list entries would come back as maps rather than as clazz
     * objects.
     */
    public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
        return restTemplate.exchange(url + pmap.getApiCode(), HttpMethod.POST, new HttpEntity<>(pmap),
                ParameterizedTypeReference.<SupQueryResult<T>>forType(
                        ResolvableType.forClassWithGenerics(SupQueryResult.class, clazz).getType())).getBody();
    }
}
