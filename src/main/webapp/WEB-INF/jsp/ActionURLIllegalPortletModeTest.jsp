<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>
<% try { %><portlet:actionURL portletMode="edit"/><% } catch (Exception e) { request.setAttribute("tck.exception", e); } %>
