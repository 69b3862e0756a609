<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>
<% try { %><portlet:actionURL windowState="illegal_window_state"/><% } catch (Exception e) { request.setAttribute("tck.exception", e); } %>
