<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>
<portlet:renderURL escapeXml="true"><portlet:param name="first" value="1"/><portlet:param name="second" value="a&b"/></portlet:renderURL>
