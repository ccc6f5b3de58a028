/*
 * Pairs the Extractors controller's listing action, taken from the running application's global or
 * Play's default one, with GET route metadata at the prefix plus "admin/extractions".
 */
import play.core.Router._

import play.api.mvc._

package controllers.ref {

  class ReverseExtractors {
    

  
    def listAllExtractions(): play.api.mvc.HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Extractors]).listAllExtractions(), HandlerDef(this.getClass.getClassLoader, "", "controllers.Extractors", "listAllExtractions", Seq(), "GET", """""", Routes.prefix + """admin/extractions""")
      )
    }
  
  }


}
