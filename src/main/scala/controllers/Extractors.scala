/*
 * Shows all stored extraction requests to admins only; anyone else goes to the no-permissions
 * page.
 */
package controllers

import play.api.mvc._
import views.html.extractions

class Extractors extends SecuredController {
  def listAllExtractions() = Action { request =>
    pageAdmin(request)(_ => Ok(extractions.requests("All extractions", services.MetadataStores.requests.all)))
  }
}
