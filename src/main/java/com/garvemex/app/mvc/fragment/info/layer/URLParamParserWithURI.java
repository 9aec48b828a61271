package com.garvemex.app.mvc.fragment.info.layer;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class URLParamParserWithURI {
    public static Map<String, String> getParamsFromUrl(String url)
    {
        Map<String, String> map = new HashMap<String, String>();

        try
        {
            URI uri = new URI(url);
            String query = uri.getRawQuery();
            if(query != null){
                String[] params = query.split("&");
                for (String param : params)
                {
                    int index = param.indexOf("=");
                    // Pairs without "=", such as "c" above, are skipped. Only the first "=" splits
                    // a pair, so "k=a=b" maps k to "a=b".
                    if(index != -1){
                        String name = URLDecoder.decode(param.substring(0, index), "UTF-8");
                        String value = URLDecoder.decode(param.substring(index + 1), "UTF-8");
                        // A repeated name keeps the value that comes last.
                        map.put(name, value);
                    }
                }
            }
        }
        catch (URISyntaxException | UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        return map;
    }
}
