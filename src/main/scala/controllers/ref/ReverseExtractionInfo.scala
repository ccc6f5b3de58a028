/*
 * Builds handler references for the extraction-info actions. Each method pairs an action with a
 * route description naming the controller, method, parameter types, HTTP verb, route comment and
 * path. The action comes from the Play application's global object, or from Play's default global
 * when no application is running. The controller instance is looked up again on every call, so
 * nothing is held between calls. Every route here is a GET with no parameters.
 */
import play.core.Router._

import play.api.mvc._

package controllers.ref {

  class ReverseExtractionInfo {
    

  
    /**
     * The recorded path is Routes.prefix joined directly to the literal segment: with a prefix of
     * "/" it becomes "/extractions/servers_ips". No separator is added, so the prefix must supply
     * any slash.
     */
    def getExtractorServersIP(): play.api.mvc.HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractionInfo]).getExtractorServersIP(), HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractionInfo", "getExtractorServersIP", Seq(), "GET", """""", Routes.prefix + """extractions/servers_ips""")
      )
    }
  
    /**
     * The triple-quoted text is passed as the route comment. It is only stored as metadata and
     * does not change which action is invoked.
     */
    def getDTSRequests(): play.api.mvc.HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractionInfo]).getDTSRequests(), HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractionInfo", "getDTSRequests", Seq(), "GET", """ ----------------------------------------------------------------------
 DTS INFORMATION
 ----------------------------------------------------------------------""", Routes.prefix + """extractions/requests""")
      )
    }
  
    def getBookmarkletPage(): play.api.mvc.HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractionInfo]).getBookmarkletPage(), HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractionInfo", "getBookmarkletPage", Seq(), "GET", """ ----------------------------------------------------------------------
 DTS BOOKMARKLET
 ----------------------------------------------------------------------v""", Routes.prefix + """bookmarklet""")
      )
    }
  
    def getExtractorInputTypes(): play.api.mvc.HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractionInfo]).getExtractorInputTypes(), HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractionInfo", "getExtractorInputTypes", Seq(), "GET", """""", Routes.prefix + """extractions/supported_input_types""")
      )
    }
  
    /**
     * This path sits under extensions rather than extractions, so the recorded route is the prefix
     * plus "extensions/dts/chrome".
     */
    def getExtensionPage(): play.api.mvc.HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractionInfo]).getExtensionPage(), HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractionInfo", "getExtensionPage", Seq(), "GET", """ ----------------------------------------------------------------------
 DTS CHROME EXTENSIONS
 ----------------------------------------------------------------------""", Routes.prefix + """extensions/dts/chrome""")
      )
    }
  
    /**
     * The controller action is evaluated as soon as this method is called, so whichever global
     * object is found must be able to create the controller.
     */
    def getExtractorNames(): play.api.mvc.HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.ExtractionInfo]).getExtractorNames(), HandlerDef(this.getClass.getClassLoader, "", "controllers.ExtractionInfo", "getExtractorNames", Seq(), "GET", """""", Routes.prefix + """extractions/extractors_names""")
      )
    }
  
  }


}
