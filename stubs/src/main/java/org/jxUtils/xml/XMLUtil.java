// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.xml;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Turns an XML file into a tree model and a tree model back into XML.
 * <p>
 * The tree's root is the document element. Elements, text, CDATA sections, comments and
 * processing instructions become nodes; text that is only white space is left out. A node's label
 * is the element name, or the text itself. With details, attributes are shown as child nodes
 * ({@code name="value"}) and labels read {@code name = value}; with types, labels start with
 * {@code [Element] --> }, {@code [Text] --> } and so on.
 */
public final class XMLUtil {

    private XMLUtil() {
    }

    /**
     * Reads the XML file into a tree model of {@link DefaultMutableTreeNode}s.
     *
     * @param showDetails show attributes, and labels as {@code name = value}
     * @param showType start each label with the node type
     */
    public static TreeModel read(File file, boolean showDetails, boolean showType)
            throws IOException, ParserConfigurationException, SAXException {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        return new DefaultTreeModel(createNode(document.getDocumentElement(), showDetails, showType));
    }

    /**
     * Writes the tree model as an indented XML document. Nodes read by
     * {@link #read(File, boolean, boolean)} are written back as they were read (elements with their
     * attributes, text, comments...), in the tree's current order; text loses its outer white
     * space. Any other node becomes an element named after its label, or
     * {@code <node name="label">} when the label is no valid XML name.
     */
    public static String toXML(TreeModel model) throws ParserConfigurationException, TransformerException {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        if (model != null && model.getRoot() != null) {
            append(document, document, model, model.getRoot());
        }
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
        StringWriter writer = new StringWriter();
        writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + System.lineSeparator());
        transformer.transform(new DOMSource(document), new StreamResult(writer));
        return writer.toString();
    }

    private static DefaultMutableTreeNode createNode(Node node, boolean showDetails, boolean showType) {
        DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(new XMLNode(node, showDetails, showType));
        NamedNodeMap attributes = node.getAttributes();
        if (attributes != null && showDetails) {
            for (int i = 0; i < attributes.getLength(); i++) {
                Node attribute = attributes.item(i);
                if (!attribute.getNodeValue().trim().isEmpty()) {
                    treeNode.add(new DefaultMutableTreeNode(new XMLNode(attribute, showDetails, showType)));
                }
            }
        }
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            boolean content = child.getNodeType() == Node.ELEMENT_NODE
                || (child.getNodeValue() != null && !child.getNodeValue().trim().isEmpty());
            if (content) {
                treeNode.add(createNode(child, showDetails, showType));
            }
        }
        return treeNode;
    }

    private static void append(Document document, Node parent, TreeModel model, Object treeNode) {
        Object value = treeNode instanceof DefaultMutableTreeNode
            ? ((DefaultMutableTreeNode) treeNode).getUserObject() : treeNode;
        Node node;
        if (value instanceof XMLNode) {
            Node source = ((XMLNode) value).node;
            if (source.getNodeType() == Node.ATTRIBUTE_NODE) {
                // Attributes are written with their element.
                return;
            }
            node = document.importNode(source, false);
            if (node.getNodeType() == Node.TEXT_NODE) {
                // The indenting puts its own white space around text.
                node.setNodeValue(node.getNodeValue().trim());
            }
        } else {
            String label = value == null ? "" : value.toString();
            try {
                node = document.createElement(label);
            } catch (DOMException e) {
                node = document.createElement("node");
                ((Element) node).setAttribute("name", label);
            }
        }
        parent.appendChild(node);
        if (node.getNodeType() == Node.ELEMENT_NODE) {
            for (int i = 0; i < model.getChildCount(treeNode); i++) {
                append(document, node, model, model.getChild(treeNode, i));
            }
        }
    }

    /**
     * A tree node's user object: the DOM node it was read from, and its label.
     */
    private static final class XMLNode {

        private final Node node;

        private final String label;

        XMLNode(Node node, boolean showDetails, boolean showType) {
            this.node = node;
            String name = node.getNodeName();
            String value = node.getNodeValue() == null ? null : node.getNodeValue().trim();
            String text;
            if (node.getNodeType() == Node.ATTRIBUTE_NODE) {
                text = name + "=\"" + value + "\"";
            } else if (showDetails) {
                text = value == null ? name : name + " = " + value;
            } else {
                text = value == null || node.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE ? name : value;
            }
            this.label = showType ? "[" + typeName(node) + "] --> " + text : text;
        }

        private static String typeName(Node node) {
            switch (node.getNodeType()) {
                case Node.ATTRIBUTE_NODE:
                    return "Attribute";
                case Node.CDATA_SECTION_NODE:
                    return "CData section";
                case Node.COMMENT_NODE:
                    return "Comment";
                case Node.ELEMENT_NODE:
                    return "Element";
                case Node.PROCESSING_INSTRUCTION_NODE:
                    return "Processing instruction";
                case Node.TEXT_NODE:
                    return "Text";
                default:
                    return "Entity reference";
            }
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
