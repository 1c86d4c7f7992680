import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Sends the feedback form to the feedback server with one HTTP GET. The server accepts a message
 * by answering 200 with the body "OK".
 */
public class HttpCon {

	/**
	 * Returns 1 when the server answers 200 "OK", -2 when it answers anything else, and -1 when
	 * the connection cannot be opened or read.
	 */
	static byte newHttpCon(String url){
		HttpConnection con = null;
		InputStream in = null;
		byte result;
		try{
			con = (HttpConnection)Connector.open(url);
			con.setRequestMethod(HttpConnection.GET);
			// Any other status is an answer that did not take the message; its body is not read.
			result = -2;
			if(con.getResponseCode() == HttpConnection.HTTP_OK){
				StringBuffer body = new StringBuffer();
				in = con.openInputStream();
				int ch;
				while((ch = in.read()) != -1)
					body.append((char)ch);
				if(body.toString().trim().equals("OK"))
					result = 1;
			}
		}catch(Exception e){
			System.out.println(e);
			result = -1;
		}finally{
			try{
				if(in != null) in.close();
			}catch(Exception e){}
			try{
				if(con != null) con.close();
			}catch(Exception e){}
		}
		return result;
	}
}
