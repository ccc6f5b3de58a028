package api

import controllers.SecuredController
import play.api.mvc._
import models.UUID

class Metadata extends SecuredController {
  def getDefinitions() = Action(NotImplemented)

  def getUrl(in_url: String) = Action(NotImplemented)

  def searchByKeyValue(mdkey: Option[String], mdvalue: Option[String], count: Int) = Action(NotImplemented)

  def addUserMetadata() = Action(NotImplemented)

  def addDefinition() = Action(NotImplemented)

  def getDefinition(id: UUID) = Action(NotImplemented)

  def search() = Action(NotImplemented)

  def removeMetadata(id: UUID) = Action(NotImplemented)
}
