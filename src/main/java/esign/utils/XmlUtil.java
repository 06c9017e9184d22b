/*
 * Wraps JAXP to parse XML from a string or stream, create empty DOM documents, write them to a
 * file, and look up nodes by XPath or tag name. Parsing and creation return null on any failure
 * instead of throwing, so callers must check the result. saveXml passes transformer and file
 * errors on to its caller.
 */
package esign.utils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * XML文档操作类
 */
public class XmlUtil {

	// ---static methods---

	public static Document parseXml(String xmlString) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// 禁止加载外部实体
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Stops the parser fetching external DTDs. A parser that does not recognise this
			// Apache feature makes setFeature throw, and the catch turns that into null.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

			DocumentBuilder builder = factory.newDocumentBuilder();

			InputSource source = new InputSource();
			source.setCharacterStream(new StringReader(xmlString));

			return builder.parse(source);
		} catch (Exception e) {
			return null;
		}
	}
	
	public static Document parseXml(InputStream is) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// 禁止加载外部实体
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

			DocumentBuilder builder = factory.newDocumentBuilder();
			// The stream is not closed here; the caller keeps ownership of it.
			return builder.parse(is);
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 新建一个DOM文档
	 */
	public static Document createDocument() {
		Document doc = null;

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

			DocumentBuilder builder = factory.newDocumentBuilder();

			doc = builder.newDocument();
		} catch (ParserConfigurationException e) {
			return null;
		}

		return doc;
	}
	
	/**
	 * Writes doc as indented UTF-8; the declared encoding and the writer's charset are both UTF-8,
	 * so they agree.
	 */
	public static void saveXml(Document doc, String xmlFile) throws FileNotFoundException, TransformerException {
		TransformerFactory tf = TransformerFactory.newInstance();

		Transformer transformer  = tf.newTransformer();
		DOMSource source = new DOMSource(doc);
		
		//指定文档的编码
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");

		//指定是否要缩进
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		
		PrintWriter pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(xmlFile), StandardCharsets.UTF_8));

		StreamResult result = new StreamResult(pw);
		transformer.transform(source, result);
		
		if (pw != null) {
			pw.close();
		}
	}
	
	public static Node selectNode(String express, Element element) {
		Node nd = null;
		
		try {
			XPathFactory xpathFactory = XPathFactory.newInstance();
		      XPath xpath = xpathFactory.newXPath();
			// The expression is evaluated relative to element. Null comes back both when nothing
			// matches and when the expression is invalid; in the invalid case the trace is
			// printed.
			nd = (Node)xpath.evaluate(express, element, XPathConstants.NODE);
		} catch (XPathExpressionException e) {
			e.printStackTrace();
		}
		
		return nd;
	}
	
	public static Element getFirstElementByTag(Element element, String tagName) {
		// Searches all descendants in document order, not only direct children.
		NodeList nodes = element.getElementsByTagName(tagName);
		if (nodes != null && nodes.getLength() > 0) {
			return (Element) nodes.item(0);
		}
		
		return null;
	}
	
	public static String getFirstElementText(Element element, String tag) {
		NodeList nodes = element.getElementsByTagName(tag);
		if (nodes != null && nodes.getLength() > 0) {
			Node node = nodes.item(0);
			// Returns the text of the node and all its descendants, trimmed.
			return node.getTextContent().trim();
		}
		
		return null;
	}

}
