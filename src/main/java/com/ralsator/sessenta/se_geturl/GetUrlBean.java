/*
 * Holds one parsed URL-lookup reply. GetUrlUtils accepts it only when both pact_url and domain_url
 * are non-null, and then passes their concatenation to its listener.
 */
package com.ralsator.sessenta.se_geturl;

public class GetUrlBean {

    /**
     * Filled only by parsing the server reply, since the constructor leaves it null.
     */
    private String pact_url;
    private String domain_url;
    private String spare_url;

    private String teacher;
    private int code;



    public GetUrlBean(String spare_url, String teacher, int code) {
        this.spare_url = spare_url;
        this.teacher = teacher;
        this.code = code;
    }

    public String getPact_url() {
        return pact_url;
    }

    public void setPact_url(String pact_url) {
        this.pact_url = pact_url;
    }

    public String getDomain_url() {
        return domain_url;
    }

    public void setDomain_url(String domain_url) {
        this.domain_url = domain_url;
    }
}
