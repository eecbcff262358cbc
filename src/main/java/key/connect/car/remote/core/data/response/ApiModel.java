/*
 * Holds one request description: a URL plus insertion-ordered maps of headers, query params and
 * JSON body elements. equals, hashCode and toString all use the same four fields, so two models
 * are equal only when the URL and all three maps match.
 */
package key.connect.car.remote.core.data.response;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonElement;

public final class ApiModel {
    public final LinkedHashMap<String, JsonElement> body;
    public final LinkedHashMap<String, String> header;
    public final LinkedHashMap<String, String> param;
    public final String url;

    public ApiModel(String url, LinkedHashMap<String, String> header, LinkedHashMap<String, String> param, LinkedHashMap<String, JsonElement> body) {
        this.url = url;
        this.header = header;
        this.param = param;
        this.body = body;
    }

    // The name the assistant's calls read
    public LinkedHashMap<String, String> getHeaders() {
        return header;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiModel)) {
            return false;
        }
        ApiModel apiModel = (ApiModel) obj;
        // All four fields must be non-null, since each is dereferenced directly. Map equality
        // ignores insertion order, so headers {a=1, b=2} and {b=2, a=1} compare equal.
        return this.url.equals(apiModel.url) && this.header.equals(apiModel.header) && this.param.equals(apiModel.param) && this.body.equals(apiModel.body);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.url.hashCode();
        // Computes ((url*31 + header)*31 + param)*31 + body with wrapping int arithmetic. With
        // hashes 1, 2, 3 and 4 this gives 33, then 1026, then 31810.
        return this.body.hashCode() + ((this.param.hashCode() + ((this.header.hashCode() + (hashCode * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String url = this.url;
        LinkedHashMap header = this.header;
        LinkedHashMap param = this.param;
        LinkedHashMap body = this.body;
        // Maps print in insertion order, for example ApiModel(url=u, header={a=b}, param={},
        // body={}).
        StringBuilder sb = new StringBuilder();
        sb.append("ApiModel(url=");
        sb.append(url);
        sb.append(", header=");
        sb.append(header);
        sb.append(", param=");
        sb.append(param);
        sb.append(", body=");
        sb.append(body);
        sb.append(")");
        return sb.toString();
    }
}
