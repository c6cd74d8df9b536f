package instanceid;

/** The result of asking for an instance-id token: the token text. */
public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
