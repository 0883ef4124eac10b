// Stand-in for the OpenID sign-in server (discovery, authorize with PKCE, token, refresh, end session) and for
// the REST servers' bearer-token check.
package com.zenlalin.stubs.backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

final class Auth {

    private static final String REALM = "realms/zenlalin/";
    private static final String OIDC = REALM + "protocol/openid-connect/";
    private static final int ACCESS_SECONDS = 3600;

    private final Store store;
    /** Codes handed out by the authorize endpoint: {agentId, challenge, method, redirectUri}. */
    private final Map<String, JSONObject> codes = new HashMap<>();
    /** Access token -> {agentId, expiresAt, idToken, refreshToken}. */
    private final Map<String, JSONObject> access = new HashMap<>();
    /** Refresh token -> agent id. */
    private final Map<String, String> refresh = new HashMap<>();

    Auth(Backend backend) {
        this.store = backend.store;
    }

    void routes(Router r) {
        // Unlike an OpenID Connect discovery document, which must also list jwks_uri,
        // response_types_supported, subject_types_supported and
        // id_token_signing_alg_values_supported, this one gives only the endpoints, the PKCE
        // methods and the grant types.
        r.add("GET", REALM + ".well-known/openid-configuration", req -> Store.obj(
                "issuer", req.baseUrl + "realms/zenlalin",
                "authorization_endpoint", req.baseUrl + OIDC + "auth",
                "token_endpoint", req.baseUrl + OIDC + "token",
                "end_session_endpoint", req.baseUrl + OIDC + "logout",
                "code_challenge_methods_supported", Store.arr("S256", "plain"),
                "grant_types_supported", Store.arr("authorization_code", "refresh_token", "password")));
        r.add("GET", OIDC + "auth", this::authorize);
        r.add("POST", OIDC + "token", this::token);
        r.add("GET", OIDC + "logout", this::logout);
    }

    /**
     * There is no sign-in page: the agent named by login_hint (e-mail), else the owner, is signed in at once and
     * the browser is sent back to redirect_uri with a one-time code bound to the PKCE challenge.
     */
    Object authorize(Router.Req req) {
        // No client_id is read, and redirect_uri is not checked against a registered client as an
        // OpenID server does, so any redirect_uri is taken.
        String redirect = req.query("redirect_uri");
        if (redirect == null || req.query("code_challenge") == null) {
            throw new IllegalArgumentException("redirect_uri and code_challenge are required");
        }
        String agentId = Store.OWNER_ID;
        String hint = req.query("login_hint");
        if (hint != null) {
            agentId = null;
            for (JSONObject agent : store.list("agents")) {
                if (hint.equalsIgnoreCase(agent.optString("email")) && agent.isNull("deletedAt")) agentId = agent.getString("id");
            }
            if (agentId == null) return Router.Reply.status(403, Store.obj("error", "access_denied"));
        }
        String code = "code-" + UUID.randomUUID();
        codes.put(code, Store.obj("agentId", agentId, "challenge", req.query("code_challenge"),
                "method", req.query("code_challenge_method") == null ? "plain" : req.query("code_challenge_method"),
                "redirectUri", redirect));
        String state = req.query("state");
        return Router.Reply.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + enc(code)
                + (state == null ? "" : "&state=" + enc(state)));
    }

    private Object token(Router.Req req) throws Exception {
        Map<String, String> form = req.form();
        String grant = form.getOrDefault("grant_type", "");
        switch (grant) {
            case "authorization_code": {
                JSONObject code = codes.remove(form.getOrDefault("code", ""));
                if (code == null) return invalidGrant("unknown or used code");
                String verifier = form.getOrDefault("code_verifier", "");
                // The stored redirectUri is never compared with the token request's redirect_uri,
                // which OAuth 2.0 requires to match when one was sent to the authorize endpoint.
                String expected = code.getString("method").equals("S256") ? s256(verifier) : verifier;
                if (!expected.equals(code.getString("challenge"))) return invalidGrant("code_verifier does not match");
                return issue(code.getString("agentId"));
            }
            case "refresh_token": {
                String agentId = refresh.remove(form.getOrDefault("refresh_token", ""));
                if (agentId == null) return invalidGrant("unknown refresh token");
                return issue(agentId);
            }
            case "password": {
                for (JSONObject agent : store.list("agents")) {
                    String id = agent.getString("id");
                    if (agent.optString("email").equalsIgnoreCase(form.getOrDefault("username", ""))
                            && form.getOrDefault("password", "").equals(store.passwords.get(id))) {
                        return issue(id);
                    }
                }
                return invalidGrant("wrong user name or password");
            }
            default:
                return Router.Reply.status(400, Store.obj("error", "unsupported_grant_type"));
        }
    }

    private Object logout(Router.Req req) {
        String idToken = req.query("id_token_hint");
        if (idToken != null) {
            access.entrySet().removeIf(e -> {
                if (!idToken.equals(e.getValue().optString("idToken"))) return false;
                refresh.remove(e.getValue().optString("refreshToken"));
                return true;
            });
        }
        String redirect = req.query("post_logout_redirect_uri");
        return redirect == null ? Router.Reply.text("Signed out", "text/plain") : Router.Reply.redirect(redirect);
    }

    JSONObject issue(String agentId) {
        String accessToken = "at-" + UUID.randomUUID();
        String refreshToken = "rt-" + UUID.randomUUID();
        // The id token is an opaque random string, not a signed JWT as OpenID Connect prescribes.
        String idToken = "it-" + UUID.randomUUID();
        access.put(accessToken, Store.obj("agentId", agentId, "expiresAt", System.currentTimeMillis() + ACCESS_SECONDS * 1000L,
                "idToken", idToken, "refreshToken", refreshToken));
        refresh.put(refreshToken, agentId);
        return Store.obj("access_token", accessToken, "id_token", idToken, "refresh_token", refreshToken,
                "expires_in", ACCESS_SECONDS, "refresh_expires_in", 30 * 24 * 3600, "token_type", "Bearer",
                "scope", "openid offline_access");
    }

    /** Agent id of a valid access token, or null. */
    String agentOf(String token) {
        JSONObject t = token == null ? null : access.get(token);
        if (t == null || t.getLong("expiresAt") < System.currentTimeMillis()) return null;
        JSONObject agent = store.find("agents", t.getString("agentId"));
        return agent == null || !agent.isNull("deletedAt") ? null : agent.getString("id");
    }

    /** The signed-in agent of a REST request. */
    String agentId(Router.Req req) {
        String id = agentOf(req.bearer());
        return id == null ? Store.OWNER_ID : id;
    }

    /** Everything under rest/ needs a valid bearer token; sign-in, status, collectors and uploads do not. */
    boolean allowed(Router.Req req) {
        if (!req.path.startsWith("rest/")) return true;
        return agentOf(req.bearer()) != null;
    }

    private static Object invalidGrant(String why) {
        return Router.Reply.status(400, Store.obj("error", "invalid_grant", "error_description", why));
    }

    private static String s256(String verifier) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
