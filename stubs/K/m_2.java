// Stand-in for Volley's StringRequest: the body as text, in the charset the server names
// (ISO-8859-1 when it names none).
package K;

import java.nio.charset.Charset;

import J.p_2;
import J.r_2;

public class m_2 extends p_2<String> {
    private final r_2.b_2<String> listener;

    public m_2(int method, String url, r_2.b_2<String> listener, r_2.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected String parse(byte[] body, String contentType) {
        String charset = "ISO-8859-1";
        for (String part : (contentType == null ? "" : contentType).split(";")) {
            if (part.trim().startsWith("charset=")) {
                charset = part.trim().substring(8);
            }
        }
        return new String(body, Charset.forName(charset));
    }

    @Override
    protected void deliver(String response) {
        listener.a(response);
    }
}
