/*
 * Renders pages that describe extraction: extractor servers, input types and names from the
 * extractors conf, and the stored extraction requests. Two more pages give a link that uploads a
 * page to api/files under the request's base URL.
 */
package controllers

import play.api.mvc._
import services.MetadataStores.{extractors, requests}
import views.html.extractions

class ExtractionInfo extends SecuredController {
  /**
   * Servers and input types are deduplicated, but names are listed as configured, repeats
   * included.
   */
  def getExtractorServersIP() = Action(Ok(extractions.list("Extractor servers", extractors.map(_.server).distinct)))

  def getDTSRequests() = Action(Ok(extractions.requests("Extraction requests", requests.all)))

  def getBookmarkletPage() = Action { request =>
    Ok(extractions.bookmarklet("Bookmarklet", "Drag this link to your bookmarks bar; click it on any page to upload that page " +
      "for extraction.", views.html.base(request) + "api/files"))
  }

  def getExtractorInputTypes() = Action(Ok(extractions.list("Supported input types", extractors.flatMap(_.inputTypes).distinct)))

  def getExtensionPage() = Action { request =>
    Ok(extractions.bookmarklet("Browser extension", "The browser extension uploads the page you are on for extraction: " +
      "install it, then click its button on any page. Without it, drag this link to your bookmarks bar and click it " +
      "on any page.", views.html.base(request) + "api/files"))
  }

  def getExtractorNames() = Action(Ok(extractions.list("Extractors", extractors.map(_.name))))
}
