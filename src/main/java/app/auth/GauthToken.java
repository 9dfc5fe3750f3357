/*
 * Holds a token string and its claim map, built by parse from text of the form "gauth|" followed
 * by JSON with "token" and "auth" keys.
 */
package app.auth;

import java.io.IOException;
import java.util.Map;

public class GauthToken {

	private final Map<String, Object> claims;
	private final String token;
	

	public GauthToken(String token, Map<String, Object> claims) {
		this.token = token;
		this.claims = claims;
	}

    /**
     * Parses a "gauth|"-prefixed token string; returns null when the prefix is missing
     */
	public static GauthToken parse(String gauthToken) {
		if (!gauthToken.startsWith("gauth|")) {
			// not a real gauth token
			return null;
		}
		// Index 6 is the length of "gauth|", so only the JSON text remains.
		String options = gauthToken.substring(6);

		try {
			Map<String, Object> optionsMap = JsonParser.parse(options);
			String token = (String) optionsMap.get("token");
			Map claims = (Map) optionsMap.get("auth");
			return new GauthToken(token, claims);
		} catch (IOException e) {
			// An IOException from JsonParser is rethrown unchecked, so callers need no catch.
			throw new RuntimeException("Failed to parse gauth token", e);
		}
	}

	public Map<String, Object> getClaims() {
		return claims;
	}	

	public String getToken() {
		return token;
	}
}
