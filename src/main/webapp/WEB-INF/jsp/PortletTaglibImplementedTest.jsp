<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>
<portlet:defineObjects/>
<%
    request.setAttribute("tck.renderRequest", renderRequest);
    request.setAttribute("tck.renderResponse", renderResponse);
    request.setAttribute("tck.portletConfig", portletConfig);
%>
