/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package com.anchorfree.hydrasdk.exceptions;

/** The API refused a call; the content names the reason, such as NOT_AUTHORIZED. */
public class ApiHydraException extends HydraException {
    public final String content;

    public ApiHydraException(String content) {
        super(content);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
