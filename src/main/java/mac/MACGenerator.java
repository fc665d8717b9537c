package mac;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.UnsupportedEncodingException;
import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

/**
 * This class generates a MAC(a JWT without the payload) from a signing key and a string.
 */
public class MACGenerator {

    /**
     * Returns the JWT header and signature joined by one dot, without the payload; the signature
     * still covers the payload built from path.
     */
    public static String getMac(String path, String secret) throws UnsupportedEncodingException{

        SignatureAlgorithm signatureAlgorithm = SignatureAlgorithm.HS256;

        //We will sign our JWT with our ApiKey secret
        byte[] apiKeySecretBytes = secret.getBytes("UTF-8");
        Key signingKey = new SecretKeySpec(apiKeySecretBytes, signatureAlgorithm.getJcaName());

        //Let's set the JWT Claims
        JwtBuilder builder = Jwts.builder().setHeaderParam("alg", "HS256")
                .setHeaderParam("typ", "JWT")
                .setPayload("{\"blob\":\"" + path +"\"}")
                .signWith(signatureAlgorithm, signingKey);

        // Builds the JWT and serializes it to a compact, URL-safe string
        String jwt = builder.compact();

        //a quick way to extract a MAC

        int index = 0;

        String mac = "default";

        for(int i=0;i<jwt.length();i++){
            char c = jwt.charAt(i);

            // Compact output is header.payload.signature, so the first dot ends the header and
            // index starts at the payload.
            if(c=='.'){
               index = i + 1;
               mac = jwt.substring(0,i);
               break;
            }
        }

        for(;;){
            if(jwt.charAt(index)=='.')
                break;
            index++;
        }

        // index sits on the second dot here, so this appends ".signature".
        mac = mac.concat(jwt.substring(index));

        return mac;
    }
}
