package controllers

import play.api.mvc._
import models.UUID

class ExtractionInfo extends SecuredController {
  def getExtractorServersIP() = Action(NotImplemented)

  def getDTSRequests() = Action(NotImplemented)

  def getBookmarkletPage() = Action(NotImplemented)

  def getExtractorInputTypes() = Action(NotImplemented)

  def getExtensionPage() = Action(NotImplemented)

  def getExtractorNames() = Action(NotImplemented)
}
